package status

/** Whether the mirror page has a make under way (set when it starts detecting the user's photo). */
object MakeStatus {
    @JvmField
    var isMaking = false
}
