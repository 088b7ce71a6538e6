/*
 * Lists languages by display name and, when one is tapped, switches the app locale to the matching
 * code and restarts from MainActivity. The tapped row's position indexes the parallel codes list.
 * setAppLocale applies the locale to the default Locale and this activity's resources, stores the
 * code under "language" in the "settings" preferences, then replaces the whole task.
 */
package mh.matka.screen

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import mh.matka.R
import java.util.Locale

class LanguageSelectionActivity : BaseActivity() {

    private val languages = listOf("English", "Hindi", "Marathi", "Gujarati","Urdu", "Tamil", "Telugu","Kannada", "Malayalam","Punjabi", "Sindhi","Konkani", "Bhojpuri")
    /**
     * Parallel to languages by index: position 2 selects "Marathi" and "mr". Both lists must keep
     * the same order and length, or a tap picks the wrong code or throws
     * IndexOutOfBoundsException.
     */
    private val codes = listOf("en", "hi", "mr", "gu", "ur", "ta", "te", "kn", "ml", "pa", "sd", "kok", "bho")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_language_selection)

        // Setup ListView
        val listView = findViewById<ListView>(R.id.language_list)
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, languages)
        listView.adapter = adapter

        // Listen to language selection
        listView.setOnItemClickListener { _, _, position, _ ->
            val langCode = codes[position]
            setAppLocale(langCode)
        }
    }

    private fun setAppLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        // Save to SharedPreferences
        val prefs = getSharedPreferences("settings", MODE_PRIVATE)
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so activities started next read the new code.
        prefs.edit().putString("language", languageCode).apply()

        // Restart from the main activity in a fresh task to apply language
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the current task, so no screen built
        // with the old locale stays on the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }
}
