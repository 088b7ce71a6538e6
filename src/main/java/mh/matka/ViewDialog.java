package mh.matka;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** A progress dialog that screens show while a request is under way. */
public class ViewDialog {
  private final Dialog dialog;

  public ViewDialog(Activity activity) {
    dialog = new Dialog(activity);
    // Not cancelable, so Back or a tap outside cannot close it; only hideDialog does.
    dialog.setCancelable(false);
    dialog.setContentView(new ProgressBar(activity));
  }

  public void showDialog() {
    dialog.show();
  }

  public void hideDialog() {
    // Checking first lets hideDialog be called when nothing is showing.
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
