package com.valnetor.basewzmodule.bean

/**
 * Declares no properties, so instances carry no data of their own.
 */
class OpenFloatBoxBean(
) {
}
