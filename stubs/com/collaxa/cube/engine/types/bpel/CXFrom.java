// Stand-in for the BPEL engine that loads this process: the source of an assign copy.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeInstance;
import com.collaxa.cube.engine.core.CubeXML;

public class CXFrom extends CXExprHolderImpl {
    private String literalValue;
    private String variable;
    private String part;
    private String query;

    public void setLiteralValue(String literalValue) {
        this.literalValue = literalValue;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /** Literal XML, an XPath expression, or variable[/part][/query]; selecting nothing is a selectionFailure. */
    public Object evaluate(CubeInstance instance) throws CubeException {
        if (literalValue != null) {
            return CubeXML.parse(literalValue);
        }
        if (getExpression() == null) {
            return instance.select(variable, part, query);
        }
        Object value = instance.xpath().evaluate(getExpression());
        if (value == null) {
            throw instance.selectionFailure(getExpression());
        }
        return value;
    }
}
