/*
 * Holds one provisioning result. Every field is assigned once in the constructor and read through
 * getters. toJson serializes the record through JsonMapper, and the flexjson annotation leaves the
 * card id out of that output. validateCardIds passes both card id buffers to SecureWipe.wipe,
 * acting on the objects the record still references.
 */
package payment;

import flexjson.JSON;

public class ProvisionRecord {
    private final String description;
    private final ExpiryDate cardInfo;
    private final long timestamp;
    private final ByteData cardId;
    private final ByteData sourceCardId;
    private final String name;
    private final int version;
    private final long deadline;
    private final int priority;
    private final int retryCount;
    private final int resultCode;
    private final ResultStatus status;

    public ProvisionRecord(
            final String name,
            final int version,
            final ExpiryDate cardInfo,
            final ByteData cardId,
            final ByteData selectedCardId,
            final int resultCode,
            final long timestamp,
            final int priority,
            final int retryCount,
            final long deadline,
            final ResultStatus status,
            final String description) {
        this.name = name;
        this.version = version;
        this.cardInfo = cardInfo;
        this.cardId = cardId;
        // The constructor parameter selectedCardId is stored as sourceCardId and returned by
        // getSourceCardId.
        this.sourceCardId = selectedCardId;
        this.resultCode = resultCode;
        this.timestamp = timestamp;
        this.priority = priority;
        this.retryCount = retryCount;
        this.deadline = deadline;
        this.status = status;
        this.description = description;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * This keeps cardId out of flexjson output; the getter for sourceCardId has no such
     * annotation.
     */
    @JSON(include = false)
    public ByteData getCardId() {
        return cardId;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public int getPriority() {
        return priority;
    }

    public ExpiryDate getCardInfo() {
        return cardInfo;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ByteData getSourceCardId() {
        return sourceCardId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getDeadline() {
        return deadline;
    }

    /**
     * Creates a new mapper on every call.
     */
    public String toJson() {
        return new JsonMapper<>(ProvisionRecord.class).toJson(this);
    }

    /**
     * Returns nothing and keeps the same references afterwards, so both getters then return
     * whatever SecureWipe.wipe left in those objects.
     */
    public void validateCardIds() {
        SecureWipe.wipe(this.cardId);
        SecureWipe.wipe(this.sourceCardId);
    }
}
