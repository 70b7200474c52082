/*
 * Common abstract base type for classes that implement Android's Parcelable.
 */
package parcelable

import android.os.Parcelable

abstract class AbstractParcelable : Parcelable
