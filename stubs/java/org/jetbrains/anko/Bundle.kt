// Stand-in for Anko commons 0.10.x (org.jetbrains.anko), written from the app's calls.
package org.jetbrains.anko

import android.os.Bundle
import org.jetbrains.anko.internals.AnkoInternals

/** A Bundle holding each pair's value under its name. */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle = AnkoInternals.toBundle(params)
