/*
 * Converts Document objects to and from JSON objects holding documentType, an enum value, and
 * documentText, a string. fromJson reads these through two delegate adapters and marks found keys
 * in a bitmask. It builds the Document through a reflected constructor cached after first use, so
 * missing keys use constructor defaults. toJson writes both keys back in the order set by options.
 */
package gmbh.wapp.specs.hyped.models;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class DocumentJsonAdapter extends JsonAdapter {
  /**
   * Obtained from Moshi for the DocumentType enum.
   */
  public final JsonAdapter<DocumentType> documentTypeAdapter;
  public final JsonAdapter<String> stringAdapter;
  public final JsonReader.Options options;
  /**
   * Reflected constructor, cached lazily; volatile so other threads see it.
   */
  public volatile Constructor<Document> constructorRef;

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Each property read clears its bit, the rest fall back to constructor defaults.
      int mask0 = -1;
      DocumentType documentType = null;
      String documentText = null;
      reader.beginObject();
      while (reader.hasNext()) {
        // 0 is documentType and 1 is documentText; -1 is any other key, which is skipped with its
        // value.
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            continue;
          case 0:
            // Any value returned replaces the default, because the bit is cleared first.
            mask0 = (int) ((long) mask0 & 0xFFFFFFFEL);
            documentType = documentTypeAdapter.fromJson(reader);
          break;
          case 1:
            mask0 = (int) ((long) mask0 & 0xFFFFFFFDL);
            documentText = stringAdapter.fromJson(reader);
          break;
          default:
          break;
        }
      }
      reader.endObject();
      Constructor<Document> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Needs DocumentType and String, then the int mask and a marker slot that receives null.
        localConstructor = Document.class.getDeclaredConstructor(DocumentType.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor, "Document::class.java.get…tructorRef =\n        it }");
      }
      // Example: input with only documentText clears bit 1, so mask0 is -3 and documentType takes
      // its default.
      Document newInstance = localConstructor.newInstance(documentType, documentText, mask0, null);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return newInstance;
    } catch(Throwable error) {
      // Errors propagate unchanged, checked ones included.
      throw rethrow(error);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object document) throws IOException {
    Document value_ = (Document) document;
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Document is rejected with NullPointerException.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("documentType");
    documentTypeAdapter.toJson(writer, value_.documentType);
    writer.name("documentText");
    stringAdapter.toJson(writer, value_.documentText);
    writer.endObject();
  }

  public DocumentJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    documentTypeAdapter = moshi.adapter(DocumentType.class, EmptySet.INSTANCE, "documentType");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "documentText");
    // The order must match the case numbers in fromJson.
    options = JsonReader.Options.of("documentType", "documentText");
  }

  @Override
  public String toString() {
    // Yields GeneratedJsonAdapter(Document).
    StringBuilder builder = new StringBuilder(40);
    builder.append("GeneratedJsonAdapter");
    builder.append('(');
    builder.append("Document");
    builder.append(')');
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
