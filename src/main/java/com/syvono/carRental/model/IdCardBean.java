/*
 * Nests three levels of plain holders: a list of OutputsBean, each with one OutputValueBean that
 * keeps dataValue as a string. Reaching the text takes
 * getOutputs().get(0).getOutputValue().getDataValue(), and each step can be null or empty.
 */
package com.syvono.carRental.model;

import java.util.List;

/** OCR result of an identity card or driving licence: outputs, outputValue, dataValue (JSON text). */
public class IdCardBean {

    private List<OutputsBean> outputs;

    public List<OutputsBean> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<OutputsBean> outputs) {
        this.outputs = outputs;
    }

    public static class OutputsBean {

        private OutputValueBean outputValue;

        public OutputValueBean getOutputValue() {
            return outputValue;
        }

        public void setOutputValue(OutputValueBean outputValue) {
            this.outputValue = outputValue;
        }

        public static class OutputValueBean {

            /**
             * Stays unparsed text; turning it into a field object is left to the caller.
             */
            private String dataValue;

            public String getDataValue() {
                return dataValue;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }
        }
    }
}
