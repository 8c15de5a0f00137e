package config

import android.graphics.Color

/** Text size (sp) and colour of the dialogs' own texts. */
class DialogConfig {
    var textSize = 14
    var textColor = Color.BLACK
}
