/*
 * Converts values from an upstream flow before passing them on to delegate, with mode choosing the
 * conversion. Mode 0 unwraps store read results, mode 1 turns a preference snapshot into its debug
 * flag, and any other mode parses JSON array text into a list of strings.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class StoreCollector(private val delegate: FlowCollector<Any?>, private val mode: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // A failure is rethrown with its original cause, a ScopeEvent forwards its value,
                // and each other result kind goes to Checks.fail.
                when (val result = value as ReadResult) {
                    is FailureResult    -> throw result.cause
                    is ScopeEvent -> delegate.emit(result.value)
                    is InitialResult         -> Checks.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is FinalResult     -> Checks.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is UnreadResult          -> Checks.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else                                -> Checks.fail()
                }
            }
            1 -> {
                // A snapshot without the debugMode key emits false.
                val debugMode = (value as PreferenceSnapshot).get(PreferenceKeys.debugMode) as Boolean? ?: false
                delegate.emit(debugMode)
            }
            else -> {
                val raw = value as String
                // Any exception while parsing gives an empty list, so malformed text reaches the
                // delegate as no ids rather than as an error; "[]" also gives an empty list
                // through the c0 == ']' check.
                val ids: List<String> = try {
                    val tokens = JsonTokenReader(raw, TokenConfig(13))
                    val a = ArrayList<Any?>()
                    if (tokens.nextClean() != '[') throw tokens.syntaxError("A JSONArray text must start with '['")
                    val c0 = tokens.nextClean()
                    if (c0 == Character.MIN_VALUE) throw tokens.syntaxError("Expected a ',' or ']'")
                    if (c0 != ']') {
                        tokens.back()
                        while (true) {
                            // A comma where a value should be records a placeholder, so ["a",,"b"]
                            // holds three entries before conversion.
                            if (tokens.nextClean() == ',') { tokens.back(); a.add(JsonDocument.NULL_VALUE) }
                            else { tokens.back(); a.add(tokens.nextValue()) }
                            when (tokens.nextClean()) {
                                Character.MIN_VALUE -> throw tokens.syntaxError("Expected a ',' or ']'")
                                ','                 -> { val c = tokens.nextClean(); if (c == Character.MIN_VALUE) throw tokens.syntaxError("Expected a ',' or ']'"); if (c == ']') break; tokens.back() }
                                ']'                 -> break
                                else                -> throw tokens.syntaxError("Expected a ',' or ']'")
                            }
                        }
                    }
                    val size = a.size
                    val strings = ArrayList<String>(size)
                    // Every element must be a String: ["a","b"] yields [a, b], while ["a",1]
                    // throws at index 1 and the catch turns the whole result into an empty list.
                    for (i in 0 until size) {
                        val element = if (i >= 0 && i < a.size) a[i] else null
                        if (element == null) throw JsonFormatException("JSONArray[$i] not found.")
                        if (element !is String) throw JsonArrayErrors.wrongValueFormat(i, element, "String")
                        strings.add(element)
                    }
                    strings
                } catch (e: Exception) { emptyList() }
                delegate.emit(ids)
            }
        }
    }
}
