/*
 * Serializable base class whose toString uses Apache Commons reflection, so subclasses print their
 * fields without writing their own toString.
 */
package uz.maroqand.nfc.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public abstract class AbstractData implements Serializable {

    /**
     * UID.
     */
    private static final long serialVersionUID = -456811026151402726L;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
