// Stand-in for the BPEL engine that loads this process: the context the engine hands to the process.
package com.collaxa.cube.engine;

public interface ICubeContext {
}
