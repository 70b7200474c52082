/*
 * Saves a view's parent state together with any number of named Bundles, and restores both from a
 * Parcel. writeToParcel writes the parent state, then the entry count, then all keys as a string
 * array, then all values as a typed Bundle array. The private parcel constructor reads those parts
 * back in the same order and rebuilds the map pair by pair. Both creation paths of CREATOR go
 * through that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends AbsSavedState {

  /**
   * The ClassLoaderCreator form lets the parent state be unmarshalled with the caller's class
   * loader, while the plain form passes null.
   */
  public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<>() {
    public ExtendableSavedState createFromParcel(Parcel parcel) {
      return new ExtendableSavedState(parcel, null);
    }

    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }

    public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
      return new ExtendableSavedState(parcel, loader);
    }
  };

  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    states = new SimpleArrayMap<>();
  }

  private ExtendableSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // Reads must mirror writeToParcel's order exactly. The count comes first so the key and value
    // arrays exist at the right length before they are filled.
    int size = parcel.readInt();
    var keys = new String[size];
    parcel.readStringArray(keys);
    var values = new Bundle[size];
    parcel.readTypedArray(values, Bundle.CREATOR);
    states = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; ++i) {
      states.put(keys[i], values[i]);
    }
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(getSuperState(), flags);
    int size = states.size();
    parcel.writeInt(size);
    var keys = new String[size];
    var values = new Bundle[size];
    // keyAt and valueAt share one index, so keys[i] and values[i] stay paired when the map is
    // rebuilt.
    for (int i = 0; i < size; ++i) {
      keys[i] = states.keyAt(i);
      values[i] = states.valueAt(i);
    }
    parcel.writeStringArray(keys);
    parcel.writeTypedArray(values, 0);
  }

  public String toString() {
    return new StringBuilder()
        .append("ExtendableSavedState{")
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append(" states=")
        .append(states)
        .append("}")
        .toString();
  }
}
