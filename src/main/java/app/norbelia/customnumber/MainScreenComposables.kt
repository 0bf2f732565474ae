/*
 * Builds the main menu screen in Jetpack Compose as a scrolling column whose single item wraps
 * four menu entries in a flow row. Each entry gets a localized title, a click lambda and an icon,
 * and its click starts a different activity through an explicit Intent built from the composable's
 * current Context.
 */
package app.norbelia.customnumber

import android.content.Intent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AirlineStops
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.radom.R
import com.norbelia.radom.activity.ComplexNumberActivity
import com.norbelia.radom.activity.CustomNumberActivity
import com.norbelia.radom.activity.HistoryActivity
import com.norbelia.radom.activity.SimpleNumberActivity

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun MainScreen() {
    val context = LocalContext.current
    LazyColumn {
        // The sticky header holds only an 8 dp spacer, so it stays pinned at the top as blank
        // padding while the list scrolls.
        stickyHeader {
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {

            // With maxItemsInEachRow set to Int.MAX_VALUE, only the available width limits how
            // many entries sit in a row. Entries that do not fit wrap onto the next row, aligned
            // to the start and top.
            FlowRow(
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                MenuItem(
                    stringResource(R.string.simple_number),
                    {
                        // The Intent names the target class directly, so no intent filter is
                        // involved. The other three entries follow the same pattern.
                        val intent = Intent(context, SimpleNumberActivity::class.java)
                        context.startActivity(intent)
                    },
                    icon = Icons.Default.AirlineStops
                )
                MenuItem(stringResource(R.string.complex_number_title), {
                    val intent = Intent(context, ComplexNumberActivity::class.java)
                    context.startActivity(intent)
                }, icon = Icons.Default.AirlineStops)

                MenuItem(stringResource(R.string.custom_number), {
                    val intent = Intent(context, CustomNumberActivity::class.java)
                    context.startActivity(intent)
                }, icon = Icons.Default.AirlineStops)

                // The history entry uses the History icon, while the three number screens share
                // AirlineStops.
                MenuItem(stringResource(R.string.history), {
                    val intent = Intent(context, HistoryActivity::class.java)
                    context.startActivity(intent)
                }, icon = Icons.Default.History)

            }
        }
    }

}
