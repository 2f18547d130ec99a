/*
 * Applies colour and size spans to text inside fontstyle tags while Html.fromHtml builds its
 * Spanned. Each opening tag pushes its start offset and parsed style onto a stack. The matching
 * close pops that entry and spans the text between, so nested tags each style their own range.
 */
package com.ht.httg.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import org.xml.sax.Attributes
import org.xml.sax.XMLReader
import java.util.ArrayDeque

/**
 * Html.TagHandler for `<fontstyle style="color: …; font-size: …px">` (callers rewrite span/strong
 * to fontstyle, since Html.fromHtml hands unknown tags here). The colour may be #rgb, #rrggbb or
 * rgb(r, g, b); text without a colour keeps the view's own colour from [defaultColors]. Sizes are
 * taken as dp.
 */
class HtmlColorHandler(private val context: Context?, private val defaultColors: ColorStateList?) : Html.TagHandler {

    private class Mark(val start: Int, val color: Int?, val sizePx: Int?)

    /**
     * The innermost close always pops the innermost open mark, which is how nesting stays matched.
     */
    private val marks = ArrayDeque<Mark>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("fontstyle", ignoreCase = true)) return
        if (opening) {
            val style = attributes(xmlReader)?.getValue("style").orEmpty()
            marks.push(Mark(output.length, parseColor(style), parseSize(style)))
        } else {
            // A closing tag with no open mark is ignored.
            val mark = if (marks.isEmpty()) return else marks.pop()
            val end = output.length
            // An element with no text gets no span.
            if (end <= mark.start) return
            // With no colour in the style, the default colour of defaultColors is used; if that is
            // null too, no colour span is set.
            val color = mark.color ?: defaultColors?.defaultColor
            color?.let { output.setSpan(ForegroundColorSpan(it), mark.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            mark.sizePx?.let { output.setSpan(AbsoluteSizeSpan(it), mark.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    /** The attributes of the element being opened, read from the HTML parser behind the reader. */
    private fun attributes(xmlReader: XMLReader): Attributes? = try {
        // Reads private fields of the TagSoup parser that Html.fromHtml uses; any missing field or
        // other failure returns null, and the tag then carries no style.
        val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
        elementField.isAccessible = true
        val element = elementField.get(xmlReader)
        val attsField = element?.javaClass?.getDeclaredField("theAtts")
        attsField?.isAccessible = true
        attsField?.get(element) as? Attributes
    } catch (e: Exception) {
        null
    }

    /**
     * "color: #333; font-size: 14px" splits into name/value pairs, names match without case and
     * the first match wins, so asking for font-size gives "14px".
     */
    private fun styleValue(style: String, name: String): String? =
        style.split(';').map { it.split(':', limit = 2) }
            .firstOrNull { it.size == 2 && it[0].trim().equals(name, ignoreCase = true) }
            ?.get(1)?.trim()

    private fun parseColor(style: String): Int? {
        val value = styleValue(style, "color") ?: return null
        return try {
            when {
                value.startsWith("rgb", ignoreCase = true) -> {
                    // "rgb(255, 0, 0)" becomes [255, 0, 0]; fewer than three numbers or a
                    // non-number throws and is caught below.
                    val parts = value.substringAfter('(').substringBefore(')').split(',').map { it.trim().toInt() }
                    Color.rgb(parts[0], parts[1], parts[2])
                }
                value.length == 4 && value.startsWith("#") ->
                    Color.parseColor("#" + value.substring(1).map { "$it$it" }.joinToString(""))
                else -> Color.parseColor(value)
            }
        } catch (e: Exception) {
            // An unparsable colour gives null, which falls back to the default colour.
            null
        }
    }

    private fun parseSize(style: String): Int? {
        val value = styleValue(style, "font-size") ?: return null
        // Only digits and dots remain, so the unit is dropped and "14px" reads as 14.
        val number = value.filter { it.isDigit() || it == '.' }.toFloatOrNull() ?: return null
        val resources = context?.resources ?: Resources.getSystem()
        // Scaled by density and rounded: 14 at density 3 gives 14 × 3 + 0.5 = 42.5, which becomes
        // 42px.
        return (number * resources.displayMetrics.density + 0.5f).toInt()
    }
}
