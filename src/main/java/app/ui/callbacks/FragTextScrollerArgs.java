/*
 * Typed navigation arguments for a text scroller screen: a required title string and a
 * DocumentType. fromBundle reads and checks both keys. It throws IllegalArgumentException for a
 * missing key or a null value, and UnsupportedOperationException when DocumentType is neither
 * Parcelable nor Serializable. toBundle writes both values back under the same keys, choosing
 * putParcelable or putSerializable by the same type check. Equality and hash code combine both
 * fields.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import gmbh.wapp.specs.hyped.models.DocumentType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FragTextScrollerArgs implements NavArgs {
    public final String title;
    public final DocumentType type;

    public static final FragTextScrollerArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(FragTextScrollerArgs.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a value that is not a String, and
        // both cases are rejected here.
        String string = bundle.getString("title");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // The title is checked before the type, so a bundle missing both reports the title first.
        if (!Parcelable.class.isAssignableFrom(DocumentType.class)
                && !Serializable.class.isAssignableFrom(DocumentType.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(DocumentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        DocumentType documentType = (DocumentType) bundle.get("type");
        if (documentType == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new FragTextScrollerArgs(string, documentType);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FragTextScrollerArgs)) {
            return false;
        }
        FragTextScrollerArgs fragTextScrollerArgs = (FragTextScrollerArgs) object;
        // The title is compared by value and tolerates nulls; the type is compared by reference.
        return Intrinsics.areEqual(this.title, fragTextScrollerArgs.title) && this.type == fragTextScrollerArgs.type;
    }

    public int hashCode() {
        // Standard 31-multiplier combination; e.g. a title hash of 5 and a type hash of 7 give
        // 5*31+7 = 162.
        return (this.title.hashCode() * 31) + this.type.hashCode();
    }

    public String toString() {
        return "FragTextScrollerArgs(title=" + this.title + ", type=" + this.type + ')';
    }

    public FragTextScrollerArgs(String str, DocumentType documentType) {
        this.title = str;
        this.type = documentType;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        // Parcelable is tried first, so a type implementing both is written as a Parcelable;
        // fromBundle reads either form through bundle.get.
        if (Parcelable.class.isAssignableFrom(DocumentType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else if (Serializable.class.isAssignableFrom(DocumentType.class)) {
            bundle.putSerializable("type", this.type);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(DocumentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }
}
