/*
 * Gives every screen that extends it a context whose locale is the language code saved under
 * "language" in the "settings" preferences. This happens before the activity reads any resources.
 */
package mh.matka.screen

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/** Every screen's base: it runs the screen in the language that LanguageSelectionActivity saved. */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val language = newBase.getSharedPreferences("settings", MODE_PRIVATE).getString("language", null)
        // With no code saved, the device configuration is used unchanged.
        if (language == null) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(language))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
