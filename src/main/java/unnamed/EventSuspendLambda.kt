package unnamed

/**
 * Returns a suspend block that passes [value] for [target] to the host's event handler.
 */
fun forwardEvent(
    host: EventHost,
    target: EventTarget,
    value: Any?,
): suspend Context2.() -> Unit = {
    host.handler.handle(target, value)
}

/**
 * Returns a suspend block that collects the host's events for [target] within the calling scope.
 */
fun collectEvents(
    host: EventHost,
    target: EventTarget,
): suspend Context2.() -> Unit = {
    val holder = ObjectHolder()
    val events = host.events
    val collector = CollectorLambda(holder, this, host, target, 0)
    events.collect(collector)
}
