/*
 * Navigation arguments carrying one non-null AssetType under the bundle key "assetType".
 * fromBundle reads it back, rejecting a missing key, a null value, and a type that cannot be
 * stored in a Bundle. toBundle writes it as Parcelable or Serializable, whichever AssetType
 * implements. Equality, hash code and string form all depend only on that one value.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import gmbh.wapp.specs.hyped.models.AssetType;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Navigation arguments of DlgUseAsset.
 */
public final class UseAssetArgs implements NavArgs {
    /**
     * Both fields are set from the same constructor argument, so they always hold the same value.
     */
    public final AssetType assetType;
    /**
     * assetType under the name the start coroutine reads.
     */
    public final AssetType type;

    public static final UseAssetArgs fromBundle(Bundle bundle) {
        if (bundle.containsKey("assetType")) {
            // The test is on AssetType's class, so it gives the same result on every call. Enum
            // types are Serializable, so an enum passes.
            if (Parcelable.class.isAssignableFrom(AssetType.class) || Serializable.class.isAssignableFrom(AssetType.class)) {
                AssetType assetType2 = (AssetType) bundle.get("assetType");
                if (assetType2 != null) {
                    return new UseAssetArgs(assetType2);
                }
                // A present key holding null is rejected just like a missing key, but with its own
                // message.
                throw new IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Intrinsics.stringPlus(AssetType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue");
    }

    public UseAssetArgs(AssetType assetType2) {
        Intrinsics.checkNotNullParameter(assetType2, "assetType");
        this.assetType = assetType2;
        this.type = assetType2;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(AssetType.class)) {
            bundle.putParcelable("assetType", (Parcelable) (Object) this.assetType);
        } else if (Serializable.class.isAssignableFrom(AssetType.class)) {
            bundle.putSerializable("assetType", this.assetType);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(AssetType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseAssetArgs)) {
            return false;
        }
        // Compares by reference, so two instances are equal only when they hold the very same
        // AssetType object.
        return this.assetType == ((UseAssetArgs) obj).assetType;
    }

    @Override
    public int hashCode() {
        return this.assetType.hashCode();
    }

    @Override
    public String toString() {
        // The printed name is DlgUseAssetArgs, not this class's own name.
        StringBuilder builder = new StringBuilder("DlgUseAssetArgs(assetType=");
        builder.append(this.assetType);
        builder.append(')');
        return builder.toString();
    }
}
