/*
 * Converts LocalUserInfo to and from a JSON object with the keys "user" and "assets". The nested
 * values are handled by the User and Assets adapters that the given Moshi supplies. Reading walks
 * the object's keys, fills two locals, and skips unknown keys. It then builds the result only when
 * both keys were present and non-null, and throws otherwise. Writing always emits "user" first and
 * then "assets".
 */
package com.teldarex.model;

import java.io.IOException;
import java.util.Collections;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import gmbh.wapp.specs.hyped.models.Assets;
import gmbh.wapp.specs.hyped.models.User;

import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class LocalUserInfoJsonAdapter extends JsonAdapter<LocalUserInfo> {
    public final JsonAdapter<Assets> assetsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<User> userAdapter;

    public LocalUserInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "user" and index 1 is "assets". selectName below returns these indexes, or -1
        // for any other name.
        this.options = JsonReader.Options.of("user", "assets");
        // The adapters for the nested types come from the same Moshi instance and use no qualifier
        // annotations.
        this.userAdapter = moshi.adapter(User.class, Collections.emptySet(), "user");
        this.assetsAdapter = moshi.adapter(Assets.class, Collections.emptySet(), "assets");
    }

    public LocalUserInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        User user = null;
        Assets assets = null;
        // A key that appears twice keeps its last value, because each read overwrites the local.
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    user = this.userAdapter.fromJson(reader);
                    // An explicit JSON null for a key that is present fails at once, rather than
                    // counting as an absent key.
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                } else if (selectName == 1) {
                    assets = this.assetsAdapter.fromJson(reader);
                    if (assets == null) {
                        throw Util.unexpectedNull("assets", "assets", reader);
                    }
                }
            } else {
                // Names other than "user" and "assets" are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both keys are required. "user" is checked first, so an object that lacks both keys
        // reports "user".
        if (user == null) {
            throw Util.missingProperty("user", "user", reader);
        } else if (assets != null) {
            return new LocalUserInfo(user, assets);
        } else {
            throw Util.missingProperty("assets", "assets", reader);
        }
    }

    public String toString() {
        return "GeneratedJsonAdapter(LocalUserInfo)";
    }

    public void toJson(JsonWriter writer, LocalUserInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused here; writing a null needs this adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("user");
        this.userAdapter.toJson(writer, value.user);
        writer.name("assets");
        this.assetsAdapter.toJson(writer, value.assets);
        writer.endObject();
    }
}
