package com.lorralio.ane.baidu.fun;

/**
 * sdk初始化函数 under the older DK function id: the same three arguments and work as PFinit.
 */
public class DKinit extends PFinit {
}
