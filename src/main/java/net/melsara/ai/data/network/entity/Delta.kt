/*
 * Carries generated text; content defaults to empty but may be null.
 */
package net.melsara.ai.data.network.entity

class Delta(
   val content:String?= ""
)
