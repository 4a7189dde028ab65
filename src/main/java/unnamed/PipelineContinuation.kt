/*
 * Runs one pipeline step as a two-stage state machine: it transforms the incoming value with
 * steps, then emits the result to the stage. call builds a fresh instance holding the stage and
 * value and starts it. caseIndex records progress: 0 before steps, 1 after steps may have
 * suspended, and 2 after emit may have suspended. Fields are cleared before each suspending call,
 * and the stage is kept in previousStage only while it is still needed.
 */
package unnamed

class PipelineContinuation : SuspendTask, TernaryFunction {
    @JvmField var previousStage: PipelineStage? = null
    @JvmField var caseIndex: Byte = 0
    @JvmField var stage: PipelineStage? = null
    @JvmField var currentValue: Any? = null
    @JvmField val steps: BinaryFunction?

    constructor(
            steps: BinaryFunction?,
            completion: TaskCallback?,
    ) : super(3, completion) {
        this.steps = steps
    }

    override fun call(collector: Any?, value: Any?, completion: Any?): Any? {
        val stage = collector as PipelineStage?
        val callback = completion as TaskCallback?
        val continuation = PipelineContinuation(steps, callback)
        continuation.stage = stage
        continuation.currentValue = value
        return continuation.runStep(UnitValue.INSTANCE)
    }

    override fun runStep(result: Any?): Any? {
        var stage = this.stage
        val value = this.currentValue
        // Only labels 0, 1 and 2 are valid; any other label fails.
        val label = this.caseIndex.toInt()
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var output = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(output)
                    return UnitValue.INSTANCE
                }
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming after steps: the stage comes back from previousStage and the result is the
            // transformed value.
            stage = previousStage
            ResultChecks.throwOnFailure(output)
        } else {
            ResultChecks.throwOnFailure(output)
            this.stage = null
            this.currentValue = null
            // The stage is saved here because the fields above are cleared before steps runs.
            previousStage = stage
            caseIndex = 1
            output = steps!!.invoke(value, this)
            if (output === suspended) {
                return suspended
            }
        }
        this.stage = null
        this.currentValue = null
        previousStage = null
        caseIndex = 2
        // The output of steps, whether returned directly or delivered on resume, is what gets
        // emitted.
        if (stage!!.emit(output, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
