package mh.matka;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

/**
 * Shared helpers of the screens: the back-end address, the app's preferences, logging and toasts.
 */
public class Common {
  /**
   * Address of the back-end, ending in "/". The setting mh.matka.baseUrl points it elsewhere; by
   * default it is the stand-in server on this machine (stubs/server).
   */
  public static String baseUrl = System.getProperty("mh.matka.baseUrl", "http://localhost:8077/");

  /**
   * Used both for the preferences and for the toasts, so toasts appear in this context.
   */
  private final Context context;

  public Common(Context context) {
    this.context = context;
  }

  /** The "sara777" preferences, which Login and Register write and the screens read. */
  public SharedPreferences getPreference() {
    // MODE_PRIVATE keeps the file to this app, and every call with the same name reads the same
    // preferences.
    return context.getSharedPreferences("sara777", Context.MODE_PRIVATE);
  }

  public void printLog(String message) {
    // String.valueOf logs a null message as the text "null" instead of handing null to Log.d.
    Log.d("Common", String.valueOf(message));
  }

  public void showToast(String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }
}
