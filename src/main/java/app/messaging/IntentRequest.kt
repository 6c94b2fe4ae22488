package app.messaging

import android.content.Intent
import completion.Notifier

/**
 * An intent being processed, and the source that completes when it is done.
 */
class IntentRequest(val intent: Intent, val completion: Notifier)
