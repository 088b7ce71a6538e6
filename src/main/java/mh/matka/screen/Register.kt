/*
 * Runs the sign-up form: it validates name, mobile and password, posts them with the MPin and a
 * Firebase messaging token to signup.php, and on success saves the returned user details in the
 * "sara777" preferences and opens language selection. The token is fetched asynchronously from
 * onCreate into a field that getParams reads only when the request body is built, so a signup sent
 * before the fetch finishes carries an empty token. A number passed in the "mobile" extra, as
 * PhoneVerifyActivity does, prefills the mobile field. All four inputs share one focus handler
 * that highlights their border and icon.
 */
package mh.matka.screen

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.messaging.FirebaseMessaging
import mh.matka.Common
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityRegisterBinding
import mh.matka.models.Quadruple
import org.json.JSONException
import org.json.JSONObject

class Register : BaseActivity() {

    private lateinit var binding: ActivityRegisterBinding
    /**
     * Assigned only when the "mobile" extra is present; initViews repeats the same check before
     * reading it.
     */
    private lateinit var mobile: String
    private lateinit var cmn: Common
    private var progressDialog: ViewDialog? = null
    private var isPasswordVisible = false
    private var isPasswordVisibleMpin = false
    private var fireBaseToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        if (intent != null && intent.getStringExtra("mobile") != null) {
            mobile = intent.getStringExtra("mobile")!!
        }

        cmn = Common(this)
        initViews()
        getFirebaseToken()
    }

    private fun getFirebaseToken() {
        // The token arrives in a later callback; on failure the field stays null.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM", "Fetching token failed", task.exception)
                return@addOnCompleteListener
            }
            fireBaseToken = task.result
            Log.d("FCM", "Token: $fireBaseToken")
        }
    }

    private fun initViews() {
        val content = SpannableString("Sign in")
        // The underline spans the whole label, from index 0 to its length of 7.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.signIn.text = content

        binding.signIn.setOnClickListener {
            val intent = Intent(this, Login::class.java)
            startActivity(intent)
        }

        if (intent != null && intent.getStringExtra("mobile") != null) {
            binding.etMobile.setText(mobile)
        }

        // Toggle visibility for Password
        binding.iconPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            binding.password.inputType = if (isPasswordVisible) {
                // Each variation is combined with TYPE_CLASS_TEXT, since a variation only has
                // meaning together with its class.
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            binding.iconPasswordToggle.setImageResource(
                if (isPasswordVisible) R.drawable.ic_eye else R.drawable.ic_eye_off
            )
            // Changing inputType can move the cursor, so it is put back at the end; with empty
            // text the fallback length 0 places it at the start.
            binding.password.setSelection(binding.password.text?.length ?: 0)
        }

        // Toggle visibility for MPin
        binding.iconMPinToggle.setOnClickListener {
            isPasswordVisibleMpin = !isPasswordVisibleMpin
            binding.MPin.inputType = if (isPasswordVisibleMpin) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            binding.iconMPinToggle.setImageResource(
                if (isPasswordVisibleMpin) R.drawable.ic_eye else R.drawable.ic_eye_off
            )
            binding.MPin.setSelection(binding.MPin.text?.length ?: 0)
        }

        // Each entry groups an input with its card, icon and border; for password and MPin the
        // icon slot holds the visibility toggle, so focus tints the toggle too.
        val fields = listOf(
            Quadruple(binding.etName, binding.cardName, binding.iconName, binding.borderName),
            Quadruple(binding.etMobile, binding.cardMobile, binding.iconMobile, binding.borderMobile),
            Quadruple(binding.password, binding.cardPassword, binding.iconPasswordToggle, binding.borderPassword),
            Quadruple(binding.MPin, binding.cardMPin, binding.iconMPinToggle, binding.borderMPin)
        )

        // The card element is skipped in the destructuring, so only the border and icon react to
        // focus.
        fields.forEach { (editText, _, icon, border) ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                border.setBackgroundResource(
                    if (hasFocus) R.drawable.bg_card_selected else R.drawable.bg_card_normal
                )
                icon.setColorFilter(if (hasFocus) Color.parseColor("#009EF4") else Color.GRAY)
            }
        }

        binding.signUpBt.setOnClickListener {
            // Checks run in order and only the first failing one shows its toast: a 9-character
            // mobile is rejected while 10 or more pass, and a 5-character password is rejected
            // while 6 passes. The MPin field is not checked here.
            when {
                binding.etName.text.isNullOrEmpty() -> cmn.showToast("Enter Name")
                binding.etMobile.text.isNullOrEmpty() || binding.etMobile.text!!.length < 10 -> cmn.showToast("Enter Valid Mobile Number")
                binding.password.text.isNullOrEmpty() -> cmn.showToast("Enter Password")
                binding.password.text!!.length < 6 -> cmn.showToast("Enter Valid Password (6 Char)")
                else -> signUpApiCall()
            }
        }
    }

    private fun signUpApiCall() {
        val dialog = ViewDialog(this)
        dialog.showDialog()
        progressDialog = dialog

        // A new request queue is created on every signup attempt and stopped once its request ends.
        // It is built from the application context, so the queue does not hold this Activity.
        val queue = Volley.newRequestQueue(applicationContext)
        queue.addRequestFinishedListener<String> { queue.stop() }
        val url = Common.baseUrl + "signup.php"

        val postRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                progressDialog?.hideDialog()
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    val success = jsonObject.optString("success")

                    if (success.equals("1", ignoreCase = true)) {
                        // Success case
                        val data = jsonObject.optJSONObject("data")

                        // Passing null to putString removes that key, so a missing data object
                        // clears name, email, wallet and userid; a present object lacking a key
                        // stores an empty string, since optString returns "" then.
                        val editor = getSharedPreferences("sara777", Context.MODE_PRIVATE).edit()
                        editor.putString("mobile", binding.etMobile.text.toString())
                        // Login state is kept as the string "true", not as a boolean.
                        editor.putString("login", "true")
                        editor.putString("name", data?.optString("name"))
                        editor.putString("email", data?.optString("email"))
                        editor.putString("wallet", data?.optString("wallet"))
                        editor.putString("userid", data?.optString("user_id"))
                        editor.apply()
                        // "Registered" shows only when data is null; if data exists without msg,
                        // optString yields an empty toast text.
                        cmn.showToast(data?.optString("msg") ?: "Registered")

                        // This Activity is not finished here and stays on the back stack.
                        val intent = Intent(this, LanguageSelectionActivity::class.java)
                        startActivity(intent)

                    } else {
                        // Failure case
                        val data = jsonObject.optJSONObject("data")
                        val errorMsg = data?.optString("msg") ?: "Something went wrong. Please try again."
                        cmn.showToast(errorMsg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Reached when the body is not valid JSON, such as an HTML error page, after
                    // which the form stays open for another try.
                    progressDialog?.hideDialog()
                    cmn.showToast("Something went wrong. Please try again.")
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog?.hideDialog()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getParams(): Map<String, String> {
                // Volley calls getParams when it builds the body, so the field texts are read at
                // send time and form-encoded under keys such as user_name and user_phone.
                val map = mutableMapOf<String, String>()
                map["user_name"] = binding.etName.text.toString()
                map["user_phone"] = binding.etMobile.text.toString()
                map["user_password"] = binding.password.text.toString()
                map["user_mpin"] = binding.MPin.text.toString()

                // Empty when the Firebase token has not been fetched yet
                map["firebase_token"] = fireBaseToken ?: ""

                return map
            }
        }

        // Timeout 10 s, as the phone check waits, and no retry, so that a signup is never sent twice.
        postRequest.retryPolicy = DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(postRequest)
    }

}
