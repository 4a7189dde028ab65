/*
 * Eases the input value and passes the result to the host's animation.
 */
package unnamed

suspend fun ScaleHost.scaleRoutine(input: ScaleInput) {
    val t = input.value
    val easing = Easing.default
    val progress = easing.transform(t)
    val target = animation
    target.animate(progress)
}
