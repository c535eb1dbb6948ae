// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no reachable registry serves: the type of the fragments the stack takes.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;
}
