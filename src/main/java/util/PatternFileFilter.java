/*
 * Accepts a file when its bare name, without the directory, fully matches any of the held regex
 * patterns.
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PatternFileFilter implements FileFilter {
    public final ArrayList patterns;

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        Intrinsics.checkNotNullParameter(patterns, "$patterns");
        Intrinsics.checkNotNullParameter(file, "f");
        // Uses matches() rather than find(), so a pattern must cover the whole name; an empty list
        // accepts nothing.
        for (Object pattern : patterns) {
            if (((Pattern) pattern).matcher(file.getName()).matches()) {
                return true;
            }
        }
        return false;
    }

    public PatternFileFilter(ArrayList patterns) {
        this.patterns = patterns;
    }
}
