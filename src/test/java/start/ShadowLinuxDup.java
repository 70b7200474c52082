/*
 * Robolectric leaves libcore's native Linux.dup (behind android.system.Os.dup) a stub that returns
 * null, while its ShadowOs.lseek calls every descriptor seekable; androidx ExifInterface(FileDescriptor)
 * therefore dups the picked image's descriptor and opens a FileInputStream on null. This shadow
 * gives dup the descriptor of ParcelFileDescriptor.dup, Robolectric's own stand-in for a dup (a
 * copy of the file, at the same position). Declared for every Robolectric run in
 * src/test/resources/robolectric.properties; it keeps ShadowLinux's other methods.
 */
package start;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
public class ShadowLinuxDup extends ShadowLinux {

    @Implementation
    protected FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        try {
            return ParcelFileDescriptor.dup(fd).getFileDescriptor();
        } catch (IOException e) {
            throw new ErrnoException("dup", OsConstants.EBADF);
        }
    }
}
