/*
 * Immutable-reference record of a named byte payload with creation and expiry times in longs.
 */
package payment;

class CardRecord2 {

  private final String name;
  private final byte[] data;
  private final long created;
  private final long expiry;

  /**
   * Stores the array reference as given, so later changes by the caller show through getData().
   */
  protected CardRecord2(final String name, final byte[] data, final long created, final long expiry) {
    this.name = name;
    this.data = data;
    this.created = created;
    this.expiry = expiry;
  }

  public String getName() {
    return name;
  }
  /**
   * Returns the internal array itself; writing to it alters this record.
   */
  public byte[] getData() {
    return data;
  }
  public long getExpiry() {
    return expiry;
  }

  public long getCreated() {
    return created;
  }
}
