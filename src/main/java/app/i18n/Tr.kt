package app.i18n

// The string table (Messages) as the Kotlin callers call it, unqualified: the source text with
// {0}, {1}, ... filled from args.

fun tr(text: String, vararg args: Any?): String = Messages.get(text, *args)

fun translate(text: String): String = Messages.get(text)

fun translateFormat(text: String, vararg args: Any?): String = Messages.get(text, *args)

fun localized(text: String): String = Messages.get(text)
