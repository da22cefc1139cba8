/*
 * Reads the texts a Compose view shows; for a ViewRootForTest it walks the unmerged semantics tree
 * depth first, parent before children, adding each non-blank Text entry and EditableText value.
 */
package com.wallet.speedpay

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Collects the texts a Compose screen shows, from its semantics tree. */
object ComposeTexts {
    @JvmStatic
    fun collect(view: View, out: MutableList<String>) {
        // Any other view adds nothing; AppDriver.collectTexts calls this for every visible view.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode, out)
    }

    private fun walk(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) out.add(it.text) }
        node.children.forEach { walk(it, out) }
    }
}
