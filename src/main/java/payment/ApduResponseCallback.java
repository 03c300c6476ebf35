/*
 * Adapts a CommandListener so that each APDU response is forwarded to CardHelper.deliverKey, along
 * with the handler, command and completion listener captured at creation.
 */
package payment;

final class ApduResponseCallback implements CommandListener {
    private final CardHelper handler;
    private final ByteData command;
    private final ResultListener completion;

    private ApduResponseCallback(CardHelper handler, ByteData command, ResultListener completion) {
        this.handler = handler;
        this.command = command;
        this.completion = completion;
    }

    public static CommandListener create(CardHelper handler, ByteData command, ResultListener completion) {
        return new ApduResponseCallback(handler, command, completion);
    }

    @Override
    public void accept(ByteData byteData) {
        // The response bytes go last; the captured values are passed unchanged on every call.
        CardHelper.deliverKey(handler, command, completion, byteData);
    }
}
