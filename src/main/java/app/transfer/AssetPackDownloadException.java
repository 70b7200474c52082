/*
 * Builds an asset pack download failure message from an error code, adding the code's name and a
 * documentation anchor when the code is listed.
 */
package app.transfer;

import app.errors.AssetPackErrorCodes;
import app.packs.AssetPackException;

import java.util.Map;

/** An {@link Exception} class for asset pack download */
public class AssetPackDownloadException extends AssetPackException {

  /**
   * Constructs a new asset pack exception with an string error code description.
   *
   * @param errorCode a non-zero error code.
   */
  public AssetPackDownloadException(final int errorCode) {
    // messageArgs runs before the zero check because super must come first. So code 0 still builds
    // a message, then throws IllegalArgumentException.
    super(String.format("Asset Pack Download Error(%d): %s", messageArgs(errorCode)));
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  private static Object[] messageArgs(int errorCode) {
    String errorMessage;
    Integer v = errorCode;
    Map<Integer, String> names = AssetPackErrorCodes.names;
    // A code absent from names gets an empty description, giving a message that ends in "): ".
    if (!names.containsKey(v)) {
      errorMessage = "";
    } else {
      String name = names.get(v);
      String link = (String) AssetPackErrorCodes.anchors.get(v);
      // String.valueOf turns a null name or link into "null", so these length sums cannot throw.
      int nameLength = String.valueOf(name).length();
      int linkLength = String.valueOf(link).length();
      errorMessage =
          androidx.appcompat.widget.t0_2.d(
              new StringBuilder(nameLength + 113 + linkLength),
              name,
              " (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#",
              link,
              ")");
    }

    // The order matches the %d and then the %s in the format string.
    return new Object[] {errorCode, errorMessage};
  }
}
