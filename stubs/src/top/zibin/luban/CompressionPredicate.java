// Stand-in for Luban's compression filter.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
