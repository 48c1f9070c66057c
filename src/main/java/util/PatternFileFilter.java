package util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts a file when its name alone, not its path, fully matches at least one pattern. matches()
 * needs the whole name, so pattern "mp3" rejects "a.mp3". An empty list accepts nothing.
 */
public final class PatternFileFilter implements FileFilter {
    public final ArrayList patterns;

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        boolean z;
        ArrayList arrayList = this.patterns;
        Intrinsics.checkNotNullParameter(arrayList, "$patterns");
        Intrinsics.checkNotNullParameter(file, "f");
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                // The first matching pattern ends the loop.
                if (((Pattern) it.next()).matcher(file.getName()).matches()) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        return z;
    }

    public PatternFileFilter(ArrayList arrayList) {
        this.patterns = arrayList;
    }
}
