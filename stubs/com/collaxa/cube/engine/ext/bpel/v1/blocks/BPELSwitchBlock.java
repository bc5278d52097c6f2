// Stand-in for the BPEL engine that loads this process: a switch, whose entry is its condition node.
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.ext.bpel.v1.BPELBlock;

public class BPELSwitchBlock extends BPELBlock {
}
