/*
 * Stand-in for Firebase Cloud Messaging, whose push-token service cannot be had here. It keeps only
 * what Login and Register call: getInstance() and getToken(), which gives a completed task holding
 * a token made on this device, once per run.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private final String token = UUID.randomUUID().toString();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /**
   * Gives a task already completed with a random token, unlike Firebase, whose task completes only
   * after it gets the token from its push service.
   */
  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
