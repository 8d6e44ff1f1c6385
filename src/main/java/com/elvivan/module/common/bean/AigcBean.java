/*
 * A serializable record of five String fields whose names start with a capital letter. Label is
 * the only field given an initial value; the rest stay null until set.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

public class AigcBean implements Serializable {
    /**
     * Starts as "1" on every new instance. A later setLabel call can replace it, including with
     * null.
     */
    private String Label = "1";
    private String ContentProducer;
    private String ProducelD;
    private String PropagateID;
    private String ContentPropagator;

    public String getContentProducer() {
        return ContentProducer;
    }

    public String getContentPropagator() {
        return ContentPropagator;
    }

    public String getLabel() {
        return Label;
    }

    public String getProducelD() {
        return ProducelD;
    }

    public String getPropagateID() {
        return PropagateID;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment reaches the field
     * without needing this.
     */
    public void setContentProducer(String contentProducer) {
        ContentProducer = contentProducer;
    }

    public void setContentPropagator(String contentPropagator) {
        ContentPropagator = contentPropagator;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setProducelD(String producelD) {
        ProducelD = producelD;
    }

    public void setPropagateID(String propagateID) {
        PropagateID = propagateID;
    }
}
