/*
 * ModelLoader that wraps each File model in a FileFetcher and ignores width, height and options.
 */
package file.loader;

import java.io.File;

import loader.LoadOptions;
import loader.ModelLoader;

import resource.Resource;

public final class FileModelLoader implements ModelLoader {
  @Override
  public final Resource load(Object model, int width, int height, LoadOptions options) {
    File file = (File) model;
    return new FileFetcher(file);
  }

  @Override
  public final boolean handles(Object data, LoadOptions options) {
    // The cast throws ClassCastException for data that is not a File; any File is accepted.
    File file = (File) data;
    return true;
  }
}
