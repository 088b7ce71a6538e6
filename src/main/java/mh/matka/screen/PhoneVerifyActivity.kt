/*
 * Asks for a mobile number, posts it to forgot_password.php and routes the user by the reply: a
 * success value of "1" opens Login, and anything else opens Register, each carrying the number as
 * the "mobile" extra. onCreate wires the button and, on Android 13 and later, asks for the
 * notification permission. A progress dialog covers the request and is hidden on each outcome.
 */
package mh.matka.screen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityPhoneVerifyBinding
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.toolbox.Volley

class PhoneVerifyActivity : BaseActivity() {

    private lateinit var binding: ActivityPhoneVerifyBinding
    private lateinit var common: Common
    private var progressDialog: ViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityPhoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        common = Common(this)
        setupListeners()
        askNotificationPermission()
    }

    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The permission is requested only when not already granted; 1001 is the request
                // code handed back with the user's answer.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
            }
        }
    }

    private fun setupListeners() {
        binding.verifyBtn.setOnClickListener {
            val number = binding.etMobile.text.toString().trim()
            // Only the length is compared, after trimming, so a 9-character entry is rejected and
            // any 10-character entry goes on.
            if (number.length != 10) {
                common.showToast("Enter a valid 10-digit mobile number")
                return@setOnClickListener
            }
            callApi(number)
        }
    }

    private fun callApi(mobile: String) {
        val pd = ViewDialog(this)
        pd.showDialog()
        progressDialog = pd
        val queue = Volley.newRequestQueue(this)
        // A fresh queue is made per call and stopped once its one request finishes, on success or
        // error.
        queue.addRequestFinishedListener<String> { queue.stop() }
        val url = Common.baseUrl + "forgot_password.php"
        val postRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                progressDialog?.hideDialog()
                common.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    val success = jsonObject.optString("success")
                    // A missing success key makes optString return an empty string, which takes
                    // the Register branch.
                    val intent = if (success.equals("1", true)) {
                        Intent(this, Login::class.java)
                    } else {
                        Intent(this, Register::class.java)
                    }
                    // The extra is read again from the field when the reply arrives rather than
                    // taken from the mobile parameter.
                    intent.putExtra("mobile", binding.etMobile.text.toString().trim())
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    progressDialog?.hideDialog()
                    common.showToast("Something went wrong. Please try again.")
                }
            },
            Response.ErrorListener { error ->
                error.printStackTrace()
                progressDialog?.hideDialog()
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        ) {
            override fun getParams(): Map<String, String> {
                return mapOf("mobile" to mobile)
            }
        }
        // With Volley's default of one retry and backoff multiplier 1, a timed-out attempt is
        // resent once with its timeout grown to 10000 + 10000 × 1 = 20000 ms.
        postRequest.retryPolicy = DefaultRetryPolicy(
            10000, // 10 seconds
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(postRequest)
    }
}
