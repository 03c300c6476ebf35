/*
 * JSON record that pairs a DC id with a CardSummary, written under the upper-case keys DC_ID and
 * MOST_DATA through JsonMapper.
 */
package payment;

import flexjson.JSON;

public class DcRecord {
    @JSON(name = "DC_ID")
    public String dcId;

    @JSON(name = "MOST_DATA")
    public CardSummary mostData;

    public String toJson() {
        JsonMapper<DcRecord> mapper = new JsonMapper(DcRecord.class);
        return mapper.toJson(this);
    }
}
