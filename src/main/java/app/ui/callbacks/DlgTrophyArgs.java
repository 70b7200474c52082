/*
 * Navigation argument holder carrying one non-null string, trophyJson. fromBundle reads and checks
 * it from a Bundle, toBundle writes it back under the same key, and equality and hashing go by the
 * string's value.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DlgTrophyArgs implements NavArgs {
	public final String trophyJson;

	public static final DlgTrophyArgs fromBundle(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// The class loader is set on the bundle before any value is read from it.
		bundle.setClassLoader(DlgTrophyArgs.class.getClassLoader());
		// A missing key is rejected outright, because the argument has no default to fall back on.
		if (!bundle.containsKey("trophyJson")) {
			throw new IllegalArgumentException("Required argument \"trophyJson\" is missing and does not have an android:defaultValue");
		}
		String string = bundle.getString("trophyJson");
		// A key that is present but holds null is rejected too, so every built instance carries a
		// non-null string.
		if (string == null) {
			throw new IllegalArgumentException("Argument \"trophyJson\" is marked as non-null but was passed a null value.");
		}
		return new DlgTrophyArgs(string);
	}

	public DlgTrophyArgs( String trophyJson) {
		super();
		this.trophyJson = trophyJson;
	}

	public final Bundle toBundle() {
		Bundle result = new Bundle();
		result.putString("trophyJson", this.trophyJson);
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DlgTrophyArgs)) {
			return false;
		}
		DlgTrophyArgs args = (DlgTrophyArgs) other;
		return Intrinsics.areEqual(this.trophyJson, args.trophyJson);
	}

	@Override
	public int hashCode() {
		// Hashes the same string that equals compares, so equal arguments always hash alike.
		return this.trophyJson.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DlgTrophyArgs(trophyJson=");
		sb.append(this.trophyJson);
		sb.append(')');
		return sb.toString();
	}
}
