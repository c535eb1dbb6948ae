// Stand-in for Fragmentation (me.yokeyword.fragmentation), which no reachable registry serves: told of fragment transactions made after the state was saved.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
