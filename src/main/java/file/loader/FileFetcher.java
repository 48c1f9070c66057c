/*
 * Resource that wraps a non-null File, reports type 1 and the File's runtime class, and returns
 * the same File from get; cleanup does nothing.
 */
package file.loader;

import java.io.File;
import java.util.Objects;

import resource.Resource;

public final class FileFetcher implements Resource {
  public final Object file;

  public FileFetcher(File file) {
    this.file = Objects.requireNonNull(file, "Argument must not be null");
  }

  @Override
  public int getResourceType() {
    return 1;
  }

  @Override
  public Class getDataClass() {
    return file.getClass();
  }

  @Override
  public void cleanup() {
  }

  @Override
  public Object get() {
    return file;
  }
}
