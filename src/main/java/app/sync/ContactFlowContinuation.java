package app.sync;

public final class ContactFlowContinuation extends T3.c_2 {
    public int label;
    public final ContactFlowMapper owner;
    public Object result;

    public ContactFlowContinuation(ContactFlowMapper contactFlowMapper, R3.d_2 continuation) {
        super(continuation);
        this.owner = contactFlowMapper;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the owner's emit call reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
