/*
 * Holds a User and their Assets as one value, with value equality, a matching hash and a readable
 * toString. Moshi is told to generate a JSON adapter for it, and LocalUserInfoJsonAdapter reads
 * and writes the two fields as the keys "user" and "assets".
 */
package com.teldarex.model;

import com.squareup.moshi.JsonClass;

import gmbh.wapp.specs.hyped.models.Assets;
import gmbh.wapp.specs.hyped.models.User;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LocalUserInfo {
    public final Assets assets;
    public final User user;

    public LocalUserInfo(User user, Assets assets) {
        this.user = user;
        this.assets = assets;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalUserInfo)) {
            return false;
        }
        LocalUserInfo localUserInfo = (LocalUserInfo) other;
        // Each field is compared with Intrinsics.areEqual, which accepts nulls. Negating
        // "areEqual(...) ^ true" gives back the plain equality result.
        return !(Intrinsics.areEqual(this.user, localUserInfo.user) ^ true) && !(Intrinsics.areEqual(this.assets, localUserInfo.assets) ^ true);
    }

    public int hashCode() {
        // Combines the two hashes as user * 31 + assets, which keeps it in step with equals. For
        // example, hashes of 2 and 5 give 2 * 31 + 5 = 67.
        return (this.user.hashCode() * 31) + this.assets.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("LocalUserInfo(user=");
        builder.append(this.user);
        builder.append(", assets=");
        builder.append(this.assets);
        builder.append(')');
        return builder.toString();
    }
}
