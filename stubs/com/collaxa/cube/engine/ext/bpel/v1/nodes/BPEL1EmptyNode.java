// Stand-in for the BPEL engine that loads this process: an empty activity, which only hands on its exit token.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.engine.ext.bpel.v1.BPELNode;

public class BPEL1EmptyNode extends BPELNode {
}
