package mh.matka.models

/** One market of the home list, as the back-end sends it. Times are "h:mm AM/PM". */
data class MarketModel(
    val games_name: String,
    val open_time: String,
    val close_time: String,
    val game_status: String,
    val open_pana: String,
    val open_digit: String,
    val close_digit: String,
    val close_pana: String
)
