/*
 * Accepts files whose name begins with "update-". For example, "update-42.apk" passes, while
 * "Update-42.apk" and "old-update.apk" do not.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

public final class UpdateFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return name.startsWith("update-");
    }
}
