package imaging

import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/**
 * The matrix that turns an image upright as its EXIF orientation says (mirrored, then rotated, as
 * ExifInterface's rotationDegrees counts a flipped orientation), or null when it is upright already.
 */
fun orientationMatrix(exif: ExifInterface): Matrix? {
    val degrees = exif.rotationDegrees
    val flipped = exif.isFlipped
    if (degrees == 0 && !flipped) return null
    return Matrix().apply {
        postRotate(degrees.toFloat())
        if (flipped) preScale(-1f, 1f)
    }
}
