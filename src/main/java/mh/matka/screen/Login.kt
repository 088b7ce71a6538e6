/*
 * Signs a user in with phone number and password against the server's login.php, stores the
 * returned profile in shared preferences and opens MainActivity. On creation it prefills the
 * mobile field from an optional "mobile" extra, wires input styling and buttons, and starts two
 * background tasks. get_wallet.php refreshes cached settings and the wallet balance, and a
 * Firebase Messaging request fills fireBaseToken. The token is sent only if it arrived before the
 * login button is pressed; otherwise an empty string is posted. Each request uses a fresh Volley
 * queue that stops itself after its one request.
 */
package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import mh.matka.Common
import mh.matka.DottedUnderlineSpan
import mh.matka.R
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityLoginBinding
import mh.matka.models.Quadruple
import org.json.JSONException
import org.json.JSONObject

class Login : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Created anew in each loginApiCall before the request is queued, so the response listeners
     * have a dialog to hide.
     */
    private lateinit var progressDialog: ViewDialog
    /**
     * False at start; each tap on the toggle flips it and picks the matching input type and icon.
     */
    private var isPasswordVisible = false
    /**
     * Set only when the launching intent carries a "mobile" extra; initViews reads it only under
     * the same check, so the lateinit is not read while unset.
     */
    private lateinit var mobile: String
    /**
     * Starts empty and is replaced asynchronously by getFirebaseToken; loginApiCall sends whatever
     * value it holds when the button is pressed.
     */
    private var fireBaseToken: String = ""
    private lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent != null && intent.getStringExtra("mobile") != null) {
            mobile = intent.getStringExtra("mobile")!!
        }
        cmn = Common(this)

        initViews()
        getWallet()
        // Both calls return at once; their results arrive later in callbacks.
        getFirebaseToken()
    }

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) return@OnCompleteListener
                // Reached only on success; on failure fireBaseToken stays empty.
                fireBaseToken = task.result
                Log.e("TAG", "getFirebaseToken: $fireBaseToken")
            })
    }

    private fun getWallet() {
        val queue = Volley.newRequestQueue(applicationContext)
        // Each call builds its own queue; stopping it once the request finishes ends that queue's
        // dispatcher threads instead of leaving one running queue per call.
        queue.addRequestFinishedListener<String> { queue.stop() }
        val url = Common.baseUrl + "get_wallet.php"
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                cmn.printLog(response)
                try {
                    val obj = JSONObject(response)
                    // getString throws JSONException when "success" is missing, which lands in the
                    // catch; any value other than "1" skips the cache update without notice.
                    if (obj.getString("success") == "1") {
                        val dataObject = obj.optJSONObject("data")
                        if (dataObject != null) {
                            // Copies server settings (payment details, limits, wallet, status,
                            // messages, m_pin) into cmn.preference; optString yields an empty
                            // string for any missing field, which overwrites the earlier value.
                            val editor = cmn.preference.edit()
                            editor.putString("admin_mobile", dataObject.optString("admin_wp"))
                            editor.putString("share_url", dataObject.optString("share_url"))
                            editor.putString("upi_name", dataObject.optString("upi_name"))
                            editor.putString(
                                "upi_payment_id",
                                dataObject.optString("upi_payment_id")
                            )
                            editor.putString("upi_phone", dataObject.optString("upi_phone"))
                            editor.putString("upi_google", dataObject.optString("upi_google"))
                            editor.putString("how_to_play", dataObject.optString("how_to_play"))

                            editor.putString("min_limit", dataObject.optString("min_limit"))
                            editor.putString("max_limit", dataObject.optString("max_limit"))
                            editor.putString("min_withdraw", dataObject.optString("min_withdraw"))
                            editor.putString("max_withdraw", dataObject.optString("max_withdraw"))

                            // The same "wallet" key that Funds reads from cmn.preference to show
                            // the balance.
                            editor.putString("wallet", dataObject.optString("wallet"))
                            editor.putString("status", dataObject.optString("status"))

                            editor.putString("start_time", dataObject.optString("start_time"))
                            editor.putString(
                                "alert_message",
                                dataObject.optString("alert_message")
                            )

                            editor.putString("m_pin", dataObject.optString("m_pin"))
                            editor.apply()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Uses the number stored under "mobile" in cmn.preference, not the text field;
                // with nothing stored it posts an empty phone_number.
                val getMobile: String = cmn.preference.getString("mobile", "") ?: ""
                params["phone_number"] = getMobile
                return params
            }
        }
        val socketTimeout = 10000
        // 10-second socket timeout with Volley's default retry count and backoff multiplier.
        val policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        postRequest.retryPolicy = policy
        queue.add(postRequest)
    }

    private fun initViews() {
        val forgotPin = SpannableString("Forgot Password ?")
        forgotPin.setSpan(DottedUnderlineSpan(),0,forgotPin.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.forgot.text = forgotPin

        val signUp = SpannableString("Sign up")
        signUp.setSpan(UnderlineSpan(),0,signUp.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.signUp.text = signUp

        if(intent != null && intent.getStringExtra("mobile") != null) binding.etMobile.setText(mobile)

        binding.iconPasswordToggle.setOnClickListener {
            isPasswordVisible = !isPasswordVisible

            if (isPasswordVisible) {
                binding.password.inputType = android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or android.text.InputType.TYPE_CLASS_TEXT
                // Changing inputType can reset the cursor, so it is moved back to the end of the
                // current text; the masked branch below does the same.
                binding.password.setSelection(binding.password.text.length)
                binding.iconPasswordToggle.setImageResource(R.drawable.ic_eye)
            } else {
                binding.password.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.password.setSelection(binding.password.text.length)
                binding.iconPasswordToggle.setImageResource(R.drawable.ic_eye_off)
            }
        }

        binding.loginBt.setOnClickListener {
            // A length check only: 9 characters shows the toast, 10 or more passes. The password
            // just has to be non-empty, and only then is the request sent.
            val mobileLength = binding.etMobile.text.length
            if (mobileLength < 10) {
                cmn.showToast("Enter Valid Mobile Number..")
            } else if (binding.password.text.length == 0) {
                cmn.showToast("Enter Password..")
            } else {
                loginApiCall()
            }
        }

        binding.forgot.setOnClickListener {
            // Strips "+" so the number fits the wa.me path; with no stored admin_mobile the link
            // carries an empty number.
            val adminMobileNumber: String? = cmn.preference.getString("admin_mobile", "")?.replace("+", "")
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$adminMobileNumber"))
            // Restricting the intent to the com.whatsapp package makes startActivity throw
            // ActivityNotFoundException when that app is absent instead of opening a browser; the
            // catch turns this into a toast.
            sendIntent.setPackage("com.whatsapp")
            try {
                startActivity(sendIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_SHORT).show()
            }
        }

        binding.signUp.setOnClickListener {
            startActivity(Intent(this, Register::class.java))
        }

        val fields = listOf(
            Quadruple(binding.etMobile, binding.cardMobile, binding.iconMobile, binding.borderMobile),
            Quadruple(binding.password, binding.cardPassword, binding.iconPasswordToggle, binding.borderPassword))

        // The card (second element) is ignored; focus only swaps the border background and tints
        // the icon blue or gray.
        for ((editText, _, icon, borderLayout) in fields) {
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    borderLayout.setBackgroundResource(R.drawable.bg_card_selected)
                    icon.setColorFilter(Color.parseColor("#009EF4"))
                } else {
                    borderLayout.setBackgroundResource(R.drawable.bg_card_normal)
                    icon.setColorFilter(Color.GRAY)
                }
            }
        }

    }

    private fun loginApiCall() {
        progressDialog = ViewDialog(this)
        // The dialog is hidden at the start of the success listener and in the error listener, so
        // it closes whatever the outcome.
        progressDialog.showDialog()
        val queue = Volley.newRequestQueue(applicationContext)
        queue.addRequestFinishedListener<String> { queue.stop() }
        val url = Common.baseUrl + "login.php"
        val postRequest: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                progressDialog.hideDialog()
                cmn.printLog(response)
                try {
                    val obj = JSONObject(response)
                    // On "1" the profile goes to the "sara777" preferences and MainActivity opens;
                    // any other value shows the server's data.msg, or "Login failed" when data is
                    // absent.
                    if (obj.getString("success") == "1") {
                        val dataObject = obj.optJSONObject("data")
                        val preferences = getSharedPreferences("sara777", MODE_PRIVATE)
                        val editor = preferences.edit()
                        // Stores the field text as it is when the response arrives, which is the
                        // number the user typed for this login.
                        editor.putString("mobile", binding.etMobile.text.toString())
                        editor.putString("login", "true")
                        editor.putString("name", dataObject.optString("name"))
                        editor.putString("email", dataObject.optString("email"))
                        editor.putString("wallet", dataObject.optString("wallet"))
                        editor.putString("userid", dataObject.optString("id"))
                        editor.apply()

                        startActivity(Intent(this@Login, MainActivity::class.java))
                    } else {
                        val dataObject = obj.optJSONObject("data")
                        cmn.showToast(dataObject?.optString("msg") ?: "Login failed")
                    }
                } catch (e: JSONException) {
                    // A malformed body or a missing "success" ends here with a generic failure
                    // toast.
                    e.printStackTrace()
                    progressDialog.hideDialog()
                    cmn.showToast("Login failed")
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog.hideDialog()
                // Any Volley error, including a timeout after retries or an error status from the
                // server, gives the same connectivity toast.
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }) {
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                // Read when Volley builds the request body, so the values are the field contents
                // at send time.
                params["phone_number"] = binding.etMobile.text.toString()
                params["password"] = binding.password.text.toString()
                params["token_id"] = "21313213123123123212132132131"
                // Empty when the Firebase token has not arrived yet or its task failed.
                params["firebase_token"] = fireBaseToken
                return params
            }
        }
        val socketTimeout = 10000
        val policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        postRequest.retryPolicy = policy
        queue.add(postRequest)
    }

}
