// Stand-in for the BPEL engine that loads this process: an XPath expression of the process.
package com.collaxa.cube.engine.types.bpel;

public class CXExprHolderImpl extends CXContext {
    private String expression;
    private String expressionLanguageURI;
    private int expressionType;

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpressionLanguageURI(String expressionLanguageURI) {
        this.expressionLanguageURI = expressionLanguageURI;
    }

    public void setExpressionType(int expressionType) {
        this.expressionType = expressionType;
    }
}
