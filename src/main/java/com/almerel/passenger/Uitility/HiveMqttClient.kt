package com.almerel.passenger.Uitility

import android.content.Context
import android.content.Intent
import com.almerel.passenger.Notification.MqttReceiver
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * The app's one MQTT helper (CommonUtils.hiveMqttClient). It connects to the broker named by the
 * system properties app.mqttHost and app.mqttPort, subscribes to the signed-in user's topic
 * user/<userId> (again after each reconnect) and hands every message, one flat JSON object, to
 * MqttReceiver as a push message is handed on.
 */
class HiveMqttClient private constructor() {

    companion object {
        private val instance = HiveMqttClient()

        fun getInstance(): HiveMqttClient = instance
    }

    fun connect(context: Context, userId: String): Mqtt5AsyncClient {
        lateinit var client: Mqtt5AsyncClient
        client = MqttClient.builder().useMqttVersion5()
            .identifier("passenger_" + userId + "_" + UUID.randomUUID().toString().substring(0, 8))
            .serverHost(System.getProperty("app.mqttHost", "mqtt.backend.example"))
            .serverPort(System.getProperty("app.mqttPort", "1883").toInt())
            .automaticReconnectWithDefaultConfig()
            .addConnectedListener {
                client.subscribeWith().topicFilter("user/$userId").qos(MqttQos.AT_LEAST_ONCE)
                    .callback { publish ->
                        context.sendBroadcast(
                            Intent(context, MqttReceiver::class.java)
                                .putExtra("Notification", String(publish.payloadAsBytes, StandardCharsets.UTF_8))
                        )
                    }
                    .send()
            }
            .buildAsync()
        client.connect()
        return client
    }

    fun disconnect(client: Mqtt5AsyncClient) {
        client.disconnect()
    }
}
