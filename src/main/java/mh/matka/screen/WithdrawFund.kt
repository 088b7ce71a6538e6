/*
 * Runs a withdrawal screen that shows the wallet balance and payout timing from stored
 * preferences, checks the entered amount against balance and limits, then sends two chained POST
 * requests. The first request saves the payout number on the profile, and only a "1" success from
 * it starts the second request, which asks for the withdrawal. Each request gets its own Volley
 * queue, which is stopped once that request finishes. The balance is read again on each resume.
 */
package mh.matka.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mh.matka.Common
import mh.matka.ViewDialog
import mh.matka.databinding.ActivityWithdrawFundBinding
import org.json.JSONException
import org.json.JSONObject

class WithdrawFund : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is set, so the click handlers can use it without a
     * null check.
     */
    lateinit var binding: ActivityWithdrawFundBinding
    lateinit var cmn: Common

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawFundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        cmn = Common(this)

        val pref = cmn.getPreference()

        // Limits are read once at creation, and toInt throws if a stored value is not a whole
        // number.
        val minAmount = pref.getString("min_limit", "0")!!.toInt()
        val maxAmount = pref.getString("max_limit", "0")!!.toInt()
        val adminMobile = pref.getString("admin_mobile", "") ?: ""

        binding.tvAvailbleBalance.text = pref.getString("wallet", "0")
        // The same admin number is used below to build the WhatsApp link.
        binding.withdrawNumber.text = adminMobile
        binding.withdrawFundTiming.text = "Monday To Sunday(Timing ${pref.getString("min_withdraw", "")} To ${pref.getString("max_withdraw", "")})"
        binding.etSource.setText(pref.getString("paytm_number", ""))

        binding.backBt.setOnClickListener { finish() }

        binding.layoutWidrowWhatsApp.setOnClickListener {
            val uri = Uri.parse("https://wa.me/${adminMobile.replace("+", "")}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Restricting the intent to the WhatsApp package makes startActivity throw when that
            // app is absent, which the catch turns into a toast.
            intent.setPackage("com.whatsapp")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
            }
        }

        binding.tvrequestWithdraw.setOnClickListener {
            val amount = binding.etAmount.text.toString()
            val number = binding.etSource.text.toString()
            // The balance is read at click time, so it reflects any wallet update stored since the
            // screen opened.
            val balance = pref.getString("wallet", "0")!!.toInt()

            // Checks run in order and the first failing one wins. With balance 300 and minimum
            // 100, an amount of 500 reports the wallet message, not a limit. The calls to
            // amount.toInt() cannot throw, because the first branch has already ruled out a
            // non-numeric amount.
            when {
                amount.toIntOrNull() == null -> cmn.showToast("Enter Valid Amount")
                number.isEmpty() -> cmn.showToast("Enter Mobile Number")
                amount.toInt() > balance -> cmn.showToast("wallet ineffective")
                amount.toInt() < minAmount -> cmn.showToast("Minimum Withdraw Amount should be greater than $minAmount")
                amount.toInt() > maxAmount -> cmn.showToast("Withdraw Amount should be less than $maxAmount")
                else -> withdrawRequest()
            }
        }
    }

    private fun withdrawRequest() {
        val sourceText = binding.etSource.text.toString()
        // The number is stored locally before any network call, so it is kept even if the requests
        // fail.
        getSharedPreferences("sara777", MODE_PRIVATE).edit()
            .putString("paytm_number", sourceText).apply()

        editProfile(sourceText)
    }

    // Saves the payout number on the profile first, then sends the withdraw request
    private fun editProfile(number: String) {
        val viewDialog = ViewDialog(this)
        // Hidden in both the success and error callbacks so it never stays open.
        viewDialog.showDialog()

        val url = Common.baseUrl + "edit_profile.php"
        val postRequest = object : StringRequest(
            Method.POST,
            url,
            { response ->
                viewDialog.hideDialog()
                cmn.printLog(response)
                try {
                    val jsonObject = JSONObject(response)
                    // optString gives "" for a missing key, so a response without "success" goes
                    // to the else branch.
                    if (jsonObject.optString("success") == "1") {
                        val withdrawDialog = ViewDialog(this)
                        withdrawDialog.showDialog()
                        val postRequestInside = object : StringRequest(
                            Method.POST,
                            Common.baseUrl + "withdraw_request.php",
                            { response ->
                                withdrawDialog.hideDialog()
                                cmn.printLog(response)
                                try {
                                    val jsonRoot = JSONObject(response)
                                    cmn.showToast(jsonRoot.optString("msg"))
                                    // Compared ignoring case. The amount field is cleared only
                                    // when the withdrawal is accepted.
                                    if (jsonRoot.optString("success").equals("1", true)) {
                                        binding.etAmount.setText("")
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    cmn.showToast("Something went wrong. Please try again.")
                                }
                            },
                            { it.printStackTrace(); withdrawDialog.hideDialog() }
                        ) {
                            // Volley calls getParams when it sends the request, so the amount is
                            // whatever the field holds at that moment.
                            override fun getParams() = mapOf(
                                "phone_number" to (cmn.getPreference().getString("mobile", "") ?: ""),
                                "amount" to binding.etAmount.text.toString(),
                                "remark" to ""
                            )
                        }
                        // Zero retries mean a timed-out withdrawal is never sent a second time,
                        // unlike the profile request below, which uses the default retries.
                        postRequestInside.retryPolicy = DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
                        val requestQueue = Volley.newRequestQueue(applicationContext)
                        // Stopping the queue once its single request finishes keeps this throwaway
                        // queue's threads from staying alive.
                        requestQueue.addRequestFinishedListener<String> { requestQueue.stop() }
                        requestQueue.add(postRequestInside)
                    } else {
                        // On failure the message sits under data.msg. If "data" is absent,
                        // showToast receives null.
                        val dataObj = jsonObject.optJSONObject("data")
                        cmn.showToast(dataObj?.optString("msg"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cmn.showToast("Something went wrong. Please try again.")
                }
            },
            {
                it.printStackTrace()
                viewDialog.hideDialog()
            }
        ) {
            override fun getParams() = mapOf(
                "phone_number" to (cmn.getPreference().getString("mobile", "") ?: ""),
                "paytm" to number
            )
        }

        postRequest.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        val requestQueue = Volley.newRequestQueue(applicationContext)
        requestQueue.addRequestFinishedListener<String> { requestQueue.stop() }
        requestQueue.add(postRequest)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance when the user returns from another screen.
        binding.tvAvailbleBalance.text = cmn.getPreference().getString("wallet", "0")
    }
}
